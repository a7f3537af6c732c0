/*
 * Drives the running web app over HTTP as one browser session. Each response body becomes page,
 * and the first part of any Set-Cookie header is sent back on later requests. post rebuilds a form
 * submission from page, so get must come first.
 */
package it.zenvetec.tw0708.web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One browser session on the running app: gets pages and submits their JSF forms as a person
 * would, keeping the values the page shows unless told otherwise.
 */
public class Browser {

	/**
	 * The port comes from the app.port system property, or 8080 when it is unset.
	 */
	private static final String BASE = "http://localhost:" + System.getProperty("app.port", "8080");

	/**
	 * Only the name=value part of the last Set-Cookie seen.
	 */
	private String cookie;
	public String page;

	public String get(String path) throws Exception {
		return send(BASE + path, null);
	}

	/**
	 * Submits the form with the given id through the given button or link id; a null field value
	 * leaves a checkbox unchecked.
	 */
	public String post(String form, Map<String, String> fields, String button) throws Exception {
		// Group 1 is the form's action and group 2 its body; the id attribute must come before
		// action in the tag.
		Matcher f = Pattern.compile("<form id=\"" + form + "\"[^>]*action=\"([^\"]*)\"(.*?)</form>", Pattern.DOTALL).matcher(page);
		if (!f.find()) {
			throw new AssertionError("no form " + form + " in\n" + page);
		}
		String body = f.group(2);
		Map<String, String> data = new LinkedHashMap<String, String>();
		// A JSF form post carries the form id as a field of its own, plus the view state, so the
		// server knows which form was submitted.
		data.put(form, form);
		data.put("javax.faces.ViewState", find("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"", body).get(0));
		Matcher input = Pattern.compile("<input[^>]*>").matcher(body);
		while (input.find()) {
			String tag = input.group();
			List<String> name = find("name=\"([^\"]*)\"", tag);
			List<String> value = find("value=\"([^\"]*)\"", tag);
			// A text input is sent with its shown value, or empty if it has none. A checkbox is
			// sent as "on" only when checked, and other input types are left out.
			if (tag.contains("type=\"text\"")) {
				data.put(name.get(0), value.isEmpty() ? "" : value.get(0));
			} else if (tag.contains("type=\"checkbox\"") && tag.contains("checked")) {
				data.put(name.get(0), "on");
			}
		}
		Matcher select = Pattern.compile("<select[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>", Pattern.DOTALL).matcher(body);
		while (select.find()) {
			// Each select sends the option marked selected, or its first option when none is, as a
			// browser would.
			List<String> selected = find("<option value=\"([^\"]*)\" selected", select.group(2));
			data.put(select.group(1), selected.isEmpty() ? find("<option value=\"([^\"]*)\"", select.group(2)).get(0) : selected.get(0));
		}
		// Overrides apply last; a null value drops the field, just as an unchecked checkbox would
		// be absent.
		for (Map.Entry<String, String> field : fields.entrySet()) {
			if (field.getValue() == null) {
				data.remove(field.getKey());
			} else {
				data.put(field.getKey(), field.getValue());
			}
		}
		// The clicked button's name and value tell JSF which command to run.
		data.put(button, button);
		StringBuilder encoded = new StringBuilder();
		for (Map.Entry<String, String> field : data.entrySet()) {
			encoded.append(encoded.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
					.append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		// The action comes HTML-escaped, so &amp; is turned back into & before use.
		return send(BASE + f.group(1).replace("&amp;", "&"), encoded.toString());
	}

	/**
	 * Sends a GET when form is null and a urlencoded POST otherwise. For status 400 and above the
	 * body is read from the error stream, so page holds the error before an AssertionError reports
	 * status and body.
	 */
	private String send(String url, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		if (form != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		String setCookie = connection.getHeaderField("Set-Cookie");
		if (setCookie != null) {
			cookie = setCookie.split(";")[0];
		}
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		page = bytes.toString("UTF-8");
		if (connection.getResponseCode() >= 400) {
			throw new AssertionError(connection.getResponseCode() + "\n" + page);
		}
		return page;
	}

	/**
	 * The page's text, tags dropped and white space folded.
	 */
	public String text() {
		return page.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ");
	}

	/**
	 * The text of each body row of the table inside the given form.
	 */
	public List<String> rows(String form) {
		Matcher f = Pattern.compile("<form id=\"" + form + "\".*?</form>", Pattern.DOTALL).matcher(page);
		f.find();
		List<String> rows = new ArrayList<String>();
		// Starting at the form's tbody skips the header rows. Each tr becomes its text with tags
		// dropped and spaces folded, e.g. "Artist Album 6 1996".
		for (String row : find("<tr>(.*?)</tr>", f.group().substring(f.group().indexOf("<tbody>")))) {
			rows.add(row.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
		}
		return rows;
	}

	/**
	 * Returns capture group 1 of each match in order, with dot also matching newlines.
	 */
	public static List<String> find(String regex, String text) {
		List<String> found = new ArrayList<String>();
		Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
		while (matcher.find()) {
			found.add(matcher.group(1));
		}
		return found;
	}

	/**
	 * Arguments alternate name and value, so fields("a", "1", "b", "2") gives {a=1, b=2} in that
	 * order. No arguments give an empty map, and an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Map<String, String> fields(String... namesAndValues) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			fields.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return fields;
	}
}
