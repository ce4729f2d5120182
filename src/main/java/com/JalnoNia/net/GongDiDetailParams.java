/*
 * Request parameters carrying one private engineerings_id, which callers set through the setter.
 */
package com.JalnoNia.net;

public class GongDiDetailParams extends BaseParams{
	
	private String engineerings_id; //传工地id

	public String getEngineerings_id() {
		return engineerings_id;
	}

	public void setEngineerings_id(String engineerings_id) {
		this.engineerings_id = engineerings_id;
	}
}
