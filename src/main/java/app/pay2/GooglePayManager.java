/*
 * Wraps the Play Billing client in one shared manager that connects to the billing service, looks
 * up a product, launches its purchase flow, and consumes or re-reports purchases. init must run
 * first, because consumePurchase, queryPurchases and recharge call mBillingClient without a null
 * check. recharge stores its PayCallback in a shared field. The asynchronous purchase listener and
 * queryPurchases report through whichever callback was stored last, and consumePurchase does too
 * when it is given no ConsumeCallback. Failed setups and disconnects schedule delayed reconnects
 * on the main thread, capped by a shared retry counter.
 */
package app.pay2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class GooglePayManager {
	/**
	 * Lazily set by getInstance: the first call creates it and later calls return the same object.
	 */
	static GooglePayManager instance;
	/**
	 * Null until init builds it; init replaces it with a new client each time it is called.
	 */
	public BillingClient mBillingClient;
	private static String TAG = "GooglePay";
	/**
	 * Shared by both reconnect paths; once it passes 10, no further reconnects are scheduled.
	 */
	private int retryCount = 0;
	/**
	 * Bound to the main looper, so delayed reconnects run on the main thread whatever thread the
	 * billing callback came from.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * 商品购买状态变化回调
	 * */
	public interface PayCallback {
		/**
		 * 失败回调
		 * */
		void Fail(int code, String msg);

		/**
		 * 支付成功回调
		 * */
		void Success(String purchaseToken, int payType);

		/**
		 * 消耗成功回调
		 */
		void ConsumeSuccess(String purchaseToken);

		/**
		 * 去支付回调
		 * */
		void StartToPay();

		/**
		 * 需要补单回调
		 */
		void NeedConsume();
	}

	/**
	 * 商品消耗回调
	 */
	public interface ConsumeCallback {
		/**
		 * Code 1 passes the consumed purchase token; code 0 means the client was not ready, and
		 * the second argument then holds a message rather than a token.
		 */
		void PurchasesResult(int code, String Token);
	}

	/**
	 * Set by recharge and kept after the flow ends, so later purchase updates and queryPurchases
	 * results also go to it; every report is skipped while it is null.
	 */
	PayCallback callback;

	private BillingClientStateListener billingListener = new BillingClientStateListener() {
		@Override
		public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
			// Only an OK setup counts as connected; any other code schedules another connection
			// attempt.
			if (billingResult != null) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					Log.i(TAG, "onBillingSetupFinished==ok");
				} else {
					scheduleReconnect();
					Log.i(TAG, "onBillingSetupFinished--error==" + billingResult.getDebugMessage() + "====" + billingResult.getResponseCode());
				}
			} else {
				Log.i(TAG, "billingResult ==== null");
			}
		}

		@Override
		public void onBillingServiceDisconnected() {
			Log.i(TAG, "onBillingServiceDisconnected");
			// A dropped service connection is retried the same way as a failed setup.
			scheduleReconnect();
		}
	};

	private PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
		@Override
		public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
			String msg = billingResult.getDebugMessage();
			// A non-empty list is reported only under an OK code. An empty or null list goes to
			// the response-code mapping below, even when the code is OK.
			if (purchases != null && purchases.size() > 0) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					for (Purchase purchase : purchases) {
						// State 1 is the library's purchased state, so pending entries are
						// skipped. Each purchased entry is reported with payType 1, which
						// separates it from the 2 that queryPurchases uses.
						if (purchase != null && purchase.getPurchaseState() == 1) {
							// 购买成功，开始消耗商品
							Log.i(TAG, "购买成功，开始消耗商品___PurchaseToken->" + purchase.getPurchaseToken());
							if (callback != null) {
								callback.Success(purchase.getPurchaseToken(), 1);
							}
						}
					}
				}
			} else {
				// 按响应码回调失败原因
				switch (billingResult.getResponseCode()) {
					case -3:
						Log.e(TAG, "服务连接超时");
						if (callback != null) {
							callback.Fail(-3, "服务连接超时");
						}
						break;
					case -2:
						Log.e(TAG, "不支持");
						if (callback != null) {
							callback.Fail(-2, "不支持");
						}
						break;
					case -1:
						Log.e(TAG, "服务未连接");
						if (callback != null) {
							callback.Fail(-1, "服务未连接");
						}
						break;
					// The library's user-cancel code 1 reaches Fail as 9. The other listed codes
					// keep their own value, and 7 goes to NeedConsume instead of Fail.
					case 1:
						Log.e(TAG, "用户取消");
						if (callback != null) {
							callback.Fail(9, "用户取消");
						}
						break;
					case 2:
						Log.e(TAG, "服务不可用");
						if (callback != null) {
							callback.Fail(2, "服务不可用");
						}
						break;
					case 3:
						Log.e(TAG, "购买不可用");
						if (callback != null) {
							callback.Fail(3, "购买不可用");
						}
						break;
					case 4:
						Log.e(TAG, "商品不存在");
						if (callback != null) {
							callback.Fail(4, "商品不存在");
						}
						break;
					case 5:
						Log.e(TAG, "无效参数");
						if (callback != null) {
							callback.Fail(5, "无效参数");
						}
						break;
					case 6:
						Log.e(TAG, "错误");
						if (callback != null) {
							callback.Fail(6, "错误");
						}
						break;
					// Code 7 is the library's already-owned response for this product.
					case 7:
						Log.e(TAG, "补单");
						if (callback != null) {
							callback.NeedConsume();
						}
						break;
					case 8:
						Log.e(TAG, "不可购买");
						if (callback != null) {
							callback.Fail(8, "不可购买");
						}
						break;
					// Any code not listed, including OK with an empty purchase list, becomes
					// Fail(0).
					default:
						if (callback != null) {
							callback.Fail(0, "支付失败");
						}
						break;
				}
			}
		}

	};

	private void startConnection() {
		if (mBillingClient != null) {
			mBillingClient.startConnection(billingListener);
		}
	}

	/**
	 * At most 11 reconnects are scheduled. retryCount rises from 0 to 11 across the calls, and the
	 * call that finds 11 returns at once. Each attempt runs one second after it is scheduled.
	 */
	private void scheduleReconnect() {
		if (retryCount > 10) return;
		retryCount++;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				startConnection();
				Log.d(TAG, "tryReConnectBillService-count:" + retryCount);
			}
		}, 1000);
	}


	public static GooglePayManager getInstance() {
		if (instance == null) {
			instance = new GooglePayManager();
		}
		return instance;
	}

	/**
	 * 商品消耗
	 *
	 * purchaseToken 交易token
	 */
	public void consumePurchase(final String purchaseToken, final ConsumeCallback consumeCallback) {
		// When the client is not ready, no consume is attempted. The failure goes to
		// consumeCallback with code 0 if one is given, and otherwise to the shared callback as -1.
		if (mBillingClient.isReady()) {
			ConsumeParams consumeParams =
					ConsumeParams.newBuilder()
							.setPurchaseToken(purchaseToken)
							.build();

			mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
				@Override
				public void onConsumeResponse(BillingResult billingResult, String token) {
					Log.e(TAG, "onConsumeResponse code = "
							+ billingResult.getResponseCode()
							+ " ,  msg = " + billingResult.getDebugMessage() + " , purchaseToken = " + purchaseToken);
					Log.w(TAG, "-->" + token);
					// Only an OK consume reports back, to consumeCallback when one is supplied and
					// otherwise to the shared callback; every other response code is only logged.
					if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
						Log.i(TAG, "consume  success ");
						if (consumeCallback != null) {
							consumeCallback.PurchasesResult(1, purchaseToken);
						} else {
							if (callback != null) {
								callback.ConsumeSuccess(purchaseToken);
							}
						}
					}
				}
			});
		} else {
			if (consumeCallback != null) {
				consumeCallback.PurchasesResult(0, "消耗失败");
			} else {
				if (callback != null) {
					callback.Fail(-1, "google连接失败");
				}
			}
		}
	}

	/**
	 * Registers purchaseListener as the receiver of purchase updates, allows pending purchases,
	 * and starts connecting if the new client is not yet ready.
	 */
	public void init(Context context) {
		mBillingClient = BillingClient.newBuilder(context)
				.setListener(purchaseListener)
				.enablePendingPurchases()
				.build();
		if (!mBillingClient.isReady()) {
			startConnection();
		} else {
			Log.i(TAG, "mBillingClient.isReady()  false");
		}
	}

	/**
	 * 查询订阅或非订阅商品的购买记录，将已购买成功的商品通过回调通知
	 */

	public void queryPurchases(String type) {
		// Reports each entry in the purchased state with payType 2. A non-OK result reports
		// nothing.
		PurchasesResponseListener purchaseHistoryResponseListener = new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseHistoryRecordList) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
					for (Purchase purchase : purchaseHistoryRecordList) {
						if (purchase != null && purchase.getPurchaseState() == 1) {
							if (callback != null) {
								callback.Success(purchase.getPurchaseToken(), 2);
							}
						}
					}
				}
			}
		};
		// Only the exact string SUBS selects subscriptions; any other value, lower case included,
		// queries one-time products, and a null type throws here.
		if (type.equals("SUBS")) {
			mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, purchaseHistoryResponseListener);
		} else {
			mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchaseHistoryResponseListener);
		}
	}

	/**
	 * 充值
	 */
	public void recharge(final Context context, final String goodsId, final String productId, final int payType, final String orderId, final PayCallback payCallback) {
		Log.i(TAG, "recharge params:mSku--" + goodsId + "--orderId--" + productId + "---type--" + payType);
		// Replaces the shared callback before anything else, so the not-ready failure below and
		// all later purchase updates go to payCallback.
		callback = payCallback;
		if (mBillingClient.isReady()) {
			List<String> skuList = new ArrayList<>();
			skuList.add(goodsId);
			SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
			// payType 1 looks the product up as a subscription; every other value looks it up as a
			// one-time product.
			if (payType == 1) {
				params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
			} else {
				params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
			}
			Log.i(TAG, "sku params:" + params.toString());
			mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
				@Override
				public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
					Log.i(TAG, "goods search come——in:---" + billingResult.getResponseCode() + "---isnull---" + (skuDetailsList != null));
					if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
						Log.i(TAG, "goods search success:------" + skuDetailsList.size());
						if (skuDetailsList.size() == 0) {
							if (callback != null) {
								callback.Fail(11, "未查询到商品");
							}
						} else {
							// Each entry whose SKU equals goodsId gets StartToPay and its own
							// billing flow. A non-empty list with no matching entry reports
							// nothing.
							for (SkuDetails skuDetail : skuDetailsList) {
								final String sku = skuDetail.getSku();
								Log.i(TAG, "sku :" + sku);
								if (goodsId.equals(sku)) {
									Log.i(TAG, "sku can buy_____sku-detaile:" + skuDetail.toString());
									if (callback != null) {
										callback.StartToPay();
									}
									BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
											.setSkuDetails(skuDetail)
											.setObfuscatedProfileId(productId)
											.setObfuscatedAccountId(orderId)
											.build();
									// context must be an Activity, or this cast throws.
									mBillingClient.launchBillingFlow((Activity) context, billingFlowParams);
								}
							}
						}
					} else {
						// A non-OK response, or a null list under OK, is reported as code 10.
						Log.i(TAG, "goods search fail:");
						if (callback != null) {
							callback.Fail(10, "goods search fail");
						}
					}

				}
			});
		} else {
			if (callback != null) {
				callback.Fail(-1, "google连接失败");
			}
		}
	}
}
