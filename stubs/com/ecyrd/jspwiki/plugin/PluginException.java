// Stand-in for the wiki engine's PluginException, which no registry here serves.
package com.ecyrd.jspwiki.plugin;

public class PluginException extends Exception {
	public PluginException(String message) {
		super(message);
	}
}
