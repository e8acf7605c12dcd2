/*
 * Renders a fixed integral formula at font size 16 with MathHotEnqGifWriter and writes the result
 * to math.gif.
 */
package test;

import de.velvaro.jspwiki.MathHotEnqGifWriter;

public class TestHotEnq {


  public static void main(String[] args) throws Exception {
    String math =
      "\\int\\frac{\\sqrt{(ax+b)^3}}{x}\\,dx\\; = \\;\\frac{2\\sqrt{(ax+b)^3}}{3} + 2b\\sqrt{ax+b} +b^2\\int\\frac{dx}{x\\sqrt{ax+b}}";

    // The relative path puts the file in the JVM's working directory.
    java.io.OutputStream out = new java.io.FileOutputStream("math.gif");
    MathHotEnqGifWriter writer = new MathHotEnqGifWriter(math);
    writer.setFontSize(16);
    writer.write(out);
    out.close();
  }

}
