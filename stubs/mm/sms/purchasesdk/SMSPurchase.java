// Stand-in for China Mobile's MM billing SDK: remove only declares a field of this type.
package mm.sms.purchasesdk;

public class SMSPurchase {
}
