package it.zenvetec.tw0708.spring.scopes;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.ObjectFactory;

public class NonHttpBasedSessionScopeTest {

	private static final ObjectFactory<Object> NEW_OBJECT = new ObjectFactory<Object>() {
		public Object getObject() {
			return new Object();
		}
	};

	@Test
	public void keepsOneBeanPerContextClassLoader() {
		NonHttpBasedSessionScope scope = new NonHttpBasedSessionScope();
		Thread thread = Thread.currentThread();
		ClassLoader original = thread.getContextClassLoader();
		Object bean = scope.get("scopeTestBean", NEW_OBJECT);
		Assert.assertSame(bean, new NonHttpBasedSessionScope().get("scopeTestBean", NEW_OBJECT));
		try {
			thread.setContextClassLoader(new ClassLoader(original) {
			});
			Object other = scope.get("scopeTestBean", NEW_OBJECT);
			Assert.assertNotSame(bean, other);
			Assert.assertSame(other, scope.remove("scopeTestBean"));
			Assert.assertNotSame(other, scope.get("scopeTestBean", NEW_OBJECT));
		} finally {
			thread.setContextClassLoader(original);
		}
		Assert.assertSame(bean, scope.remove("scopeTestBean"));
		Assert.assertNull(scope.remove("scopeTestBean"));
	}
}
