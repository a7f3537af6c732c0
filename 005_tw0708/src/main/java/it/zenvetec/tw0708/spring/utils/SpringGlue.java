package it.zenvetec.tw0708.spring.utils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Class with static methods to access Spring-managed beans from the JSP
 */

public abstract class SpringGlue {

	/**
	 * retrieves bean from the application context
	 * @param req servlet request object in the page/JSF context
	 *
	 * @see org.springframework.context.ApplicationContext
	 * @see org.springframework.web.context.support.WebApplicationContextUtils
	 */
	public static Object getBean(HttpServletRequest req, String name) {
		try {
			// Expects the filter itself under the "requestContext" request attribute. If it is
			// absent, the resulting NullPointerException is wrapped and rethrown below.
			SpringMVCBasedRequestContextFilter contextFilter = (SpringMVCBasedRequestContextFilter)req.getAttribute("requestContext");
			// Throws when no web application context is registered for the servlet context.
			ApplicationContext ac = WebApplicationContextUtils.getRequiredWebApplicationContext(contextFilter.getServletContext());
			return ac.getBean(name);
		}
		catch (Exception e){
			// Any failure, an unknown bean name included, reaches the caller with the bean's name.
			throw new IllegalStateException("Spring bean " + name + " not available", e);
		}

	}

	/**
	 * retrieves bean from the application context
	 * @see org.springframework.web.context.support.WebApplicationContextUtils#getRequiredWebApplicationContext(servletContext)
	 * @param name bean name as in the xml config
	 * @see org.springframework.context.ApplicationContext#getBean(name)
	 */
	public static Object getBean(ServletContext servletContext, String name) {
		try {
			// Same handling as above: a missing context or bean is rethrown.
			ApplicationContext ac = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
			return ac.getBean(name);
		}
		catch (Exception e){
			throw new IllegalStateException("Spring bean " + name + " not available", e);
		}

	}

}
