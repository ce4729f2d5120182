package com.JalnoNia.bean;

/**
 * BuildBean with names, push ids and two supplier objects added; fields are public and also have
 * accessors.
 */
public class GCDdetailBean extends BuildBean{
	public int appPushId;
	public String cateName;
	public String creauser;
	public String designerName;
	public String jlName;
	public String jlPushId;
	public JLSupplier jlSupplier;
	public String spName;
	public SpSupplier spSupplier;
	
	/**
	 * @return appPushId
	 */
	public int getAppPushId() {
		return appPushId;
	}
	/**
	 * @param appPushId セットする
	 */
	public void setAppPushId(int appPushId) {
		// appPushId is an int, but jlPushId is a String; the two are not interchangeable.
		this.appPushId = appPushId;
	}
	/**
	 * @return cateName
	 */
	public String getCateName() {
		return cateName;
	}
	/**
	 * @param cateName セットする
	 */
	public void setCateName(String cateName) {
		this.cateName = cateName;
	}
	/**
	 * @return creauser
	 */
	public String getCreauser() {
		return creauser;
	}
	/**
	 * @param creauser セットする
	 */
	public void setCreauser(String creauser) {
		this.creauser = creauser;
	}
	/**
	 * @return designerName
	 */
	public String getDesignerName() {
		return designerName;
	}
	/**
	 * @param designerName セットする
	 */
	public void setDesignerName(String designerName) {
		this.designerName = designerName;
	}
	/**
	 * @return jlName
	 */
	public String getJlName() {
		return jlName;
	}
	/**
	 * @param jlName セットする
	 */
	public void setJlName(String jlName) {
		this.jlName = jlName;
	}
	/**
	 * @return jlPushId
	 */
	public String getJlPushId() {
		return jlPushId;
	}
	/**
	 * @param jlPushId セットする
	 */
	public void setJlPushId(String jlPushId) {
		this.jlPushId = jlPushId;
	}
	/**
	 * @return jlSupplier
	 */
	public JLSupplier getJlSupplier() {
		return jlSupplier;
	}
	/**
	 * @param jlSupplier セットする
	 */
	public void setJlSupplier(JLSupplier jlSupplier) {
		// Stores the given supplier object itself, so later changes to it show through this bean.
		this.jlSupplier = jlSupplier;
	}
	/**
	 * @return spName
	 */
	public String getSpName() {
		return spName;
	}
	/**
	 * @param spName セットする
	 */
	public void setSpName(String spName) {
		this.spName = spName;
	}
	/**
	 * @return spSupplier
	 */
	public SpSupplier getSpSupplier() {
		return spSupplier;
	}
	/**
	 * @param spSupplier セットする
	 */
	public void setSpSupplier(SpSupplier spSupplier) {
		// Same as jlSupplier: the reference is kept, and null is stored as given.
		this.spSupplier = spSupplier;
	}
	
	


	

}
