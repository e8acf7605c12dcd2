package de.velvaro.jspwiki;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

public class DownloadJobServletTest {
	private static MockHttpServletResponse get(MockHttpSession session, String url) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/downloadJob");
		request.setSession(session);
		request.setParameter("id", url.substring("downloadJob?id=".length()));
		MockHttpServletResponse response = new MockHttpServletResponse();
		new DownloadJobServlet().doGet(request, response);
		return response;
	}

	@Test
	public void servesAStoredDownloadOnce() throws Exception {
		MockHttpSession session = new MockHttpSession();
		MockHttpServletRequest page = new MockHttpServletRequest();
		page.setSession(session);
		byte[] bytes = { 'G', 'I', 'F' };
		String url = DownloadJobServlet.putDownload(page,
			new DownloadHolder("math.gif", "image/gif", bytes));

		MockHttpServletResponse first = get(session, url);
		assertArrayEquals(bytes, first.getContentAsByteArray());
		assertEquals("attachment; filename=\"math.gif\"", first.getHeader("Content-Disposition"));
		assertEquals("image/gif", first.getContentType());

		assertEquals(0, get(session, url).getContentAsByteArray().length);
	}
}
