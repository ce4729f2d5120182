/*
 * Builds the report update body. instanceId and accepanceDate name the report, memo carries one
 * remark per group, and detail carries one result per check item.
 */
package com.JalnoNia.net;

import java.util.List;

/**
 * 修改监理报告 acceptance_update.do 的入参: 每组备注 memo 与每项结果 detail
 */
public class UpdateJianLiParams extends BaseParams {
	private String instanceId;
	private String accepanceDate;
	/**
	 * Memo and Detail are inner, non-static classes, so create them as params.new Memo() and
	 * params.new Detail().
	 */
	private List<Memo> memo;
	private List<Detail> detail;

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public void setAccepanceDate(String accepanceDate) {
		this.accepanceDate = accepanceDate;
	}

	public void setMemo(List<Memo> memo) {
		this.memo = memo;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/** 一组的备注 */
	public class Memo {
		private String id;
		private String content;

		public void setId(String id) {
			this.id = id;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}

	/** 一项的结果: status 1 合格 / 0 不合格 / 2 无此项 */
	public class Detail {
		private String id;
		private String content;
		/**
		 * Sent as a string code; for example, an item marked 无此项 is set with "2".
		 */
		private String status;

		public void setId(String id) {
			this.id = id;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
