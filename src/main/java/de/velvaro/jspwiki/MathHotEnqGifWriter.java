/*
 * Renders a LaTeX formula with JLaTeXMath as black glyphs on a white image sized to the formula's
 * icon, then writes it as GIF to the caller's stream. Set the font size before calling write.
 */
package de.velvaro.jspwiki;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.scilab.forge.jlatexmath.TeXConstants;
import org.scilab.forge.jlatexmath.TeXFormula;
import org.scilab.forge.jlatexmath.TeXIcon;

public class MathHotEnqGifWriter {
	private final String math;
	private Integer fontSize;

	public MathHotEnqGifWriter(String math) {
		this.math = math;
	}

	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public void write(OutputStream out) throws IOException {
		TeXIcon icon = new TeXFormula(math).createTeXIcon(TeXConstants.STYLE_DISPLAY, fontSize);
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
			BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		// A new RGB image starts all black, so it is filled white before the black glyphs are
		// painted.
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		icon.setForeground(Color.BLACK);
		icon.paintIcon(null, g, 0, 0);
		g.dispose();
		ImageIO.write(image, "gif", out);
	}
}
