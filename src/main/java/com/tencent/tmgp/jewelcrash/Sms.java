package com.tencent.tmgp.jewelcrash;

/**
 * The items' pay data, indexed by the native game's payIndex: MM, Telecom and Unicom pay codes, name,
 * point id and price of each item.
 */
public class Sms {
    public static String[] smsPayCode = {"YOUR_MM_PAYCODE_0", "YOUR_MM_PAYCODE_1", "YOUR_MM_PAYCODE_2", "YOUR_MM_PAYCODE_3"};
    public static String[] smsPayCode1 = {"YOUR_TELECOM_PAYCODE_0", "YOUR_TELECOM_PAYCODE_1", "YOUR_TELECOM_PAYCODE_2", "YOUR_TELECOM_PAYCODE_3"};
    public static String[] smsPayCode2 = {"YOUR_UNICOM_PAYCODE_0", "YOUR_UNICOM_PAYCODE_1", "YOUR_UNICOM_PAYCODE_2", "YOUR_UNICOM_PAYCODE_3"};
    public static String[] smsInfo1 = {"道具一", "道具二", "道具三", "道具四"};
    public static String[] pointId = {"1", "2", "3", "4"};
    public static int[] smsPrice = {2, 4, 6, 10};
}
