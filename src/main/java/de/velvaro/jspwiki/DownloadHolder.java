/*
 * Pairs a file name and MIME type with the bytes to serve. The array is kept and returned as
 * given, never copied.
 */
package de.velvaro.jspwiki;

public class DownloadHolder {
	private final String name;
	private final String mimeType;
	private final byte[] bytes;

	public DownloadHolder(String name, String mimeType, byte[] bytes) {
		this.name = name;
		this.mimeType = mimeType;
		this.bytes = bytes;
	}

	public String getName() {
		return name;
	}

	public String getMimeType() {
		return mimeType;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
