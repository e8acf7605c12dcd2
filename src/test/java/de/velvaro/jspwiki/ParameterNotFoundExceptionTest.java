/*
 * Checks that the message names the missing parameter, and adds the "for" context only when the
 * second argument is non-null.
 */
package de.velvaro.jspwiki;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParameterNotFoundExceptionTest {
	@Test
	public void namesTheMissingParameter() {
		assertEquals("Parameter 'src' is required for image",
			new ParameterNotFoundException("src", "image").getMessage());
		assertEquals("Parameter 'src' is required",
			new ParameterNotFoundException("src", null).getMessage());
	}
}
