/*
 * Defines an empty type, used as the element type of JLSupplier.jtopics.
 */
package com.JalnoNia.bean;

public class JTopics {
}
