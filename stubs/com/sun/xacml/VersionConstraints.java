/*
 * Stand-in for Sun's XACML VersionConstraints: the versions a policy reference accepts. It is
 * Balana's own.
 */
package com.sun.xacml;

public class VersionConstraints extends org.wso2.balana.VersionConstraints {

	public VersionConstraints(org.wso2.balana.VersionConstraints constraints) {
		super(constraints.getVersionConstraint(), constraints.getEarliestConstraint(), constraints.getLatestConstraint());
	}
}
