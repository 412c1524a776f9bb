/*
 * Holds a wallet summary: the cash balance, the campus currency, the pending-payment and
 * pending-receipt values, and a link. Every amount is text, defaulting to "0.00" for cash and "0"
 * for the others, so each is shown as received without numeric formatting.
 */
package com.teldanex.bean;

public class MineMoneyBean {
	private String cash = "0.00";//现金
	private String currency = "0";//校园币
	private String pendingPay = "0";//待支付
	private String pendingReceive = "0";//待收货
	private String url = "";//链接
	
	public String getCash() {
		return cash;
	}
	public void setCash(String cash) {
		this.cash = cash;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getPendingPay() {
		return pendingPay;
	}
	public void setPendingPay(String pendingPay) {
		this.pendingPay = pendingPay;
	}
	public String getPendingReceive() {
		return pendingReceive;
	}
	public void setPendingReceive(String pendingReceive) {
		this.pendingReceive = pendingReceive;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

}
