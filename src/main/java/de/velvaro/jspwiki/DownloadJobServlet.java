/*
 * Serves one-time downloads kept in the HTTP session. putDownload stores a DownloadHolder under a
 * random numeric key in the caller's session and returns the relative link "downloadJob?id=<key>".
 * A later GET in the same session reads that key back through getDownload, which also deletes it,
 * then streams the holder's bytes with an optional filename and content type. Both calls must
 * share one session, or the lookup finds nothing.
 */
package de.velvaro.jspwiki;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Category;

@WebServlet("/downloadJob")
public class DownloadJobServlet extends HttpServlet {
	private static final Category log =
		Category.getInstance(DownloadJobServlet.class);

	/**
	 * The relative link resolves against the page's directory, so it reaches this servlet's
	 * "/downloadJob" mapping only when the linking page sits at the context root.
	 */
	private static String downloadUrl(String download) {
		return "downloadJob?id=" + download;
	}

    public void init(ServletConfig config) throws ServletException {
		super.init(config);
		log.info("DownloadJobServlet init");
	}
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		String requestId = request.getParameter("id");
		log.debug("DownloadJobServlet get id " + requestId);
		// A null result, from an unknown or already used id, leaves the response empty with no
		// error status.
		DownloadHolder file = getDownload(request, requestId);
		if (file != null) {
			if (file.getName() != null) {
				response.addHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
			}
			if (file.getMimeType() != null)
				response.setContentType(file.getMimeType());
			OutputStream out = response.getOutputStream();
			out.write(file.getBytes());
			out.flush();
			out.close();
		}
	}
	
	private DownloadHolder getDownload(HttpServletRequest request, String requestId) {
		if (request != null) {
			HttpSession session = request.getSession(true);
			DownloadHolder file =
				(DownloadHolder) session.getAttribute(requestId);
			// Removing the attribute on read makes each link single-use and releases the stored
			// bytes from the session.
			session.removeAttribute(requestId);
			return file;
		}
		return null;
	}

	public static String putDownload(HttpServletRequest request, DownloadHolder file) {
		if (request != null) {
			// Math.random() lies in [0, 1), so the truncated key is never negative; 0.5, for
			// example, gives about 4.6e18.
			String requestId =
				String.valueOf((long) (Math.random() * Long.MAX_VALUE));
			HttpSession session = request.getSession(true);
			session.setAttribute(requestId, file);
			return downloadUrl(requestId);
		}
		return null;
	}
}
