/*
 * Stage request parameters: an int engineerId, which is 0 until set and which Gson writes as a
 * JSON number, and a string instanceId.
 */
package com.JalnoNia.net;

public class StageParams extends BaseParams {
	private int engineerId;
	private String instanceId;
	public int getEngineerId() {
		return engineerId;
	}
	public void setEngineerId(int engineerId) {
		this.engineerId = engineerId;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	
}
