/*
 * Builds a lookup from attribute URI to XACMLAttribute out of a tab-separated table supplied as a
 * stream. getMap parses the table on first use. The map and its built flag are static, so once any
 * instance has built the map, later instances return it without reading their own stream.
 */
package org.albevo.icl.iead.policy_guide.service;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class GFIPMUserAttributes {
	
	private static final Map<String, XACMLAttribute> map = new HashMap<String, XACMLAttribute>();
	private static boolean mapIsBuilt = false;
	
	private InputStream fileStream;

	
	/**
	 * Maps the datatype names used in the table to XML Schema datatype URIs; any name not listed
	 * falls back to string.
	 */
	public static final Map<String, String> xacmlDatatypeMap = new HashMap<String, String>();
	static {
		xacmlDatatypeMap.put("Text", "http://www.w3.org/2001/XMLSchema#string");
		xacmlDatatypeMap.put("Boolean", "http://www.w3.org/2001/XMLSchema#boolean");
		xacmlDatatypeMap.put("Date", "http://www.w3.org/2001/XMLSchema#date");
		xacmlDatatypeMap.put("Base-64 Binary", "http://www.w3.org/2001/XMLSchema#base64Binary");
		xacmlDatatypeMap.put("URI", "http://www.w3.org/2001/XMLSchema#anyURI");
	}
	
	public GFIPMUserAttributes(InputStream fileStream) {
		this.fileStream = fileStream;
	}

	public Map<String, XACMLAttribute> getMap() {

		if (!mapIsBuilt) {
			// build the map

			try {

				BufferedReader bRdr = new BufferedReader(new InputStreamReader(fileStream));
				bRdr.readLine(); // discard "header" line
				String line = null;
				while((line = bRdr.readLine()) != null) {

					// Columns are zero-based: index 2 holds the datatype name and index 4 the URI,
					// so a row with "Boolean" in column 2 gets the boolean datatype. A row with
					// fewer than five columns throws, which leaves the flag false. A later row
					// with the same URI replaces the earlier entry.
					String[] parts = line.split("\t");
					String uri = parts[4];
					String gfipmDt = parts[2];
					String xacmlDt = xacmlDatatypeMap.get(gfipmDt);
					if (xacmlDt == null) {
						xacmlDt = "http://www.w3.org/2001/XMLSchema#string";
					}

					XACMLAttribute attr = new XACMLAttribute(uri, xacmlDt);
					map.put(uri, attr);
				}
				mapIsBuilt = true;
			}
			catch(Exception e) {
				System.out.println("in getMap() " + e.getMessage());
				throw new RuntimeException(e.getMessage(), e);
			}


		}

		return map;
	}

}
