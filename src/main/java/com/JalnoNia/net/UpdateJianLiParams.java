package com.JalnoNia.net;

import java.util.List;

/**
 * 修改监理报告 acceptance_update.do 的入参: 每组备注 memo 与每项结果 detail
 */
public class UpdateJianLiParams extends BaseParams {
	private String instanceId;
	private String accepanceDate;
	private List<Memo> memo;
	private List<Detail> detail;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getAccepanceDate() {
		return accepanceDate;
	}

	public void setAccepanceDate(String accepanceDate) {
		this.accepanceDate = accepanceDate;
	}

	public List<Memo> getMemo() {
		return memo;
	}

	public void setMemo(List<Memo> memo) {
		this.memo = memo;
	}

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/** 一组的备注 */
	public class Memo {
		private String id;
		private String content;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}

	/** 一项的结果: status 1 合格 / 0 不合格 / 2 无此项 */
	public class Detail {
		private String id;
		private String content;
		private String status;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
