/*
 * Pairs an int error code with a payload of any type for the newer response format.
 */
package com.teldanex.bean;

/**
 * 新接口的返回结果：ApiClient2 据服务器的 "error" 码与 "data"/"message" 构造。
 * obj 为解析后的 bean、List，或失败时的提示文字。
 */
public class ResultNew {
	/**
	 * The no-arg constructor leaves error at 0, and this class gives no meaning to any code.
	 */
	private int error;
	private Object obj;

	public ResultNew() {
	}

	public ResultNew(int error, Object obj) {
		this.error = error;
		this.obj = obj;
	}

	public int getError() {
		return error;
	}
	public void setError(int error) {
		this.error = error;
	}
	public Object getObj() {
		return obj;
	}
	public void setObj(Object obj) {
		this.obj = obj;
	}
}
