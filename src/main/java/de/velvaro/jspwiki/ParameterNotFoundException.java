/*
 * Reports a missing required plugin parameter as "Parameter 'x' is required for y", dropping the "
 * for" part when extra is null.
 */
package de.velvaro.jspwiki;

import com.ecyrd.jspwiki.plugin.PluginException;

public class ParameterNotFoundException extends PluginException {  
	public ParameterNotFoundException(String parameter, String extra) {
		super("Parameter '" + parameter + "' is required" + 
			((extra == null) ? "" : " for " + extra));
	}
}
