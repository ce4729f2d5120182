/*
 * Paging state from a reply: whether more data exists and the current page number, which default
 * to false and 0 until set.
 */
package com.JalnoNia.net;

public class Pagination {
	private boolean hasnext;//是否有更多数据
	
	private int currentPage;//当前页

	public boolean isHasnext() {
		return hasnext;
	}

	public void setHasnext(boolean hasnext) {
		this.hasnext = hasnext;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	

	
}
