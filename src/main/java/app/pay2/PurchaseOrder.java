package app.pay2;

/**
 * Google支付订单实体类
 * */

public class PurchaseOrder {
	// 订单信息
	public String orderId;
	// 商品ID
	public String productId;
	// 商品类型
	public int payType;
	// purchaseToken
	public String purchaseToken;
}
