/*
 * Checks that output grows with font size: the same fraction is rendered at sizes 10 and 30, and
 * the decoded widths and heights are compared.
 */
package de.velvaro.jspwiki;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class MathHotEnqGifWriterTest {
	/**
	 * Decodes the written GIF bytes with ImageIO so the test can read the image's dimensions.
	 */
	private static BufferedImage render(int size) throws Exception {
		MathHotEnqGifWriter writer = new MathHotEnqGifWriter("\\frac{\\sqrt{ax+b}}{x}");
		writer.setFontSize(size);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writer.write(out);
		return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
	}

	@Test
	public void largerFontGivesLargerGif() throws Exception {
		BufferedImage small = render(10);
		BufferedImage large = render(30);
		assertTrue(large.getWidth() > small.getWidth());
		assertTrue(large.getHeight() > small.getHeight());
	}
}
