/*
 * Empty class; EngineeringBean and Engineerings use it as the element type of jlcomplainList.
 */
package com.JalnoNia.bean;

public class JLComplainListBean {
	
}
