/*
 * Stand-in for Sun's XACML SelectorModule: Balana's, which resolves AttributeSelector XPath
 * queries against the request.
 */
package com.sun.xacml.finder.impl;

public class SelectorModule extends org.wso2.balana.finder.impl.SelectorModule {
}
