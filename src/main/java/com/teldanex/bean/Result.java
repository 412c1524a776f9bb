/*
 * Pairs a success flag with a payload of any type for the older response format.
 */
package com.teldanex.bean;

/**
 * 旧接口的返回结果：ResultRequest / ApiClient2 据服务器的 "result" 标志与数据构造。
 * obj 为解析后的 bean、List，或失败时的提示文字。
 */
public class Result {
	/**
	 * false is already the field default. It is written out so that a no-arg Result reads as
	 * failed.
	 */
	private boolean success = false;
	/**
	 * Declared as Object, so callers cast to the type they expect. A wrong cast fails at run time
	 * with ClassCastException.
	 */
	private Object obj;

	public Result() {
	}

	public Result(boolean success, Object obj) {
		this.success = success;
		this.obj = obj;
	}

	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public Object getObj() {
		return obj;
	}
	public void setObj(Object obj) {
		this.obj = obj;
	}
}
