package nl.bribelor.torrerio.model.entity.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * DataObject that contains the data for a product order.
 */
public class Transaction {

	/**
	 * Developer specific data.
	 */
	@SerializedName("developerPayload")
	public String _developerPayload;

	/**
	 * Check date.
	 */
	public Date _lastCheck;

	/**
	 * OrderId of the purchase.
	 */
	@SerializedName("orderId")
	public String _orderId;

	/**
	 * Package name of the purchase.
	 */
	@SerializedName("packageName")
	public String _packageName;

	/**
	 * ProductId of the purchase.
	 */
	@SerializedName("productId")
	public String _productId;

	/**
	 * PurchaseState of the purchase.
	 */
	@SerializedName("purchaseState")
	public String _purchaseState;

	/**
	 * PurchaseTime of the purchase.
	 */
	@SerializedName("purchaseTime")
	public String _purchaseTime;

	/**
	 * Purchase token of the purchase.
	 */
	@SerializedName("purchaseToken")
	public String _purchaseToken;
	/**
	 * The number of times this transaction has been checked.
	 */
	public int _tryCount;

	/**
	 * Used by Transaction_Table.newInstance; loadFromCursor then fills every field.
	 */
	public Transaction() {
	}

	/**
	 * Arguments follow the column order of the Transaction table.
	 */
	public Transaction(String orderId, String packageName, String productId, String purchaseTime, String purchaseState, String developerPayload, String purchaseToken, Date lastCheck, int tryCount) {
		_orderId = orderId;
		_packageName = packageName;
		_productId = productId;
		_purchaseTime = purchaseTime;
		_purchaseState = purchaseState;
		_developerPayload = developerPayload;
		_purchaseToken = purchaseToken;
		_lastCheck = lastCheck;
		_tryCount = tryCount;
	}

	public String getDeveloperPayload() {
		return _developerPayload;
	}

	public Date getLastCheck() {
		return _lastCheck;
	}

	public String getOrderId() {
		return _orderId;
	}

	public String getPackageName() {
		return _packageName;
	}

	public String getProductId() {
		return _productId;
	}

	public String getPurchaseState() {
		return _purchaseState;
	}

	/**
	 * Purchase time and state are kept as strings and stored as TEXT columns.
	 */
	public String getPurchaseTime() {
		return _purchaseTime;
	}

	public String getPurchaseToken() {
		return _purchaseToken;
	}

	public int getTryCount() {
		return _tryCount;
	}

	/**
	 * Counts one more check and stamps the current time, so a count of 2 becomes 3.
	 */
	public void tryAgain() {
		_tryCount++;
		_lastCheck = new Date();
	}
}
