/*
 * Stores a download through putDownload and checks that the servlet serves its bytes, attachment
 * file name and content type. A second request with the same id must return an empty body.
 */
package de.velvaro.jspwiki;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class DownloadJobServletTest {
	@Test
	public void servesAStoredDownloadOnce() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		byte[] bytes = { 'G', 'I', 'F' };
		String url = DownloadJobServlet.putDownload(request,
			new DownloadHolder("math.gif", "image/gif", bytes));
		// The id is whatever follows the "downloadJob?id=" prefix of the URL that putDownload
		// returns.
		request.setParameter("id", url.substring("downloadJob?id=".length()));

		MockHttpServletResponse response = new MockHttpServletResponse();
		new DownloadJobServlet().doGet(request, response);
		assertArrayEquals(bytes, response.getContentAsByteArray());
		assertEquals("attachment; filename=\"math.gif\"", response.getHeader("Content-Disposition"));
		assertEquals("image/gif", response.getContentType());

		// The same request and id are sent again. The empty body shows that each stored download
		// is served only once.
		response = new MockHttpServletResponse();
		new DownloadJobServlet().doGet(request, response);
		assertEquals(0, response.getContentAsByteArray().length);
	}
}
