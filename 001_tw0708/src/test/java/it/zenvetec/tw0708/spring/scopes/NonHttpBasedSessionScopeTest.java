/*
 * Checks that the non-HTTP session scope keeps one bean per name for each thread context class
 * loader, and that remove hands back and forgets the bean. It also checks that two threads asking
 * at once cause a single creation.
 */
package it.zenvetec.tw0708.spring.scopes;

import java.util.concurrent.atomic.AtomicInteger;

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
		// A second scope instance returns the same bean, so the stored beans do not belong to one
		// instance.
		Assert.assertSame(bean, new NonHttpBasedSessionScope().get("scopeTestBean", NEW_OBJECT));
		try {
			// An empty subclass of the current loader counts as another session and gets its own
			// bean.
			thread.setContextClassLoader(new ClassLoader(original) {
			});
			Object other = scope.get("scopeTestBean", NEW_OBJECT);
			Assert.assertNotSame(bean, other);
			Assert.assertSame(other, scope.remove("scopeTestBean"));
			Assert.assertNotSame(other, scope.get("scopeTestBean", NEW_OBJECT));
		} finally {
			thread.setContextClassLoader(original);
		}
		// Back on the original loader, the first bean is still stored until removed, and a second
		// removal finds nothing.
		Assert.assertSame(bean, scope.remove("scopeTestBean"));
		Assert.assertNull(scope.remove("scopeTestBean"));
	}

	@Test
	public void threadsAskingTogetherGetOneBean() throws Exception {
		final NonHttpBasedSessionScope scope = new NonHttpBasedSessionScope();
		final AtomicInteger created = new AtomicInteger();
		final ObjectFactory<Object> slowFactory = new ObjectFactory<Object>() {
			public Object getObject() {
				created.incrementAndGet();
				try {
					// The pause keeps the first creation running while the other thread also calls
					// get, so two factory calls would show up in the counter.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				return new Object();
			}
		};
		final Object[] other = new Object[1];
		Thread thread = new Thread() {
			public void run() {
				other[0] = scope.get("sharedScopeTestBean", slowFactory);
			}
		};
		thread.start();
		Object bean = scope.get("sharedScopeTestBean", slowFactory);
		thread.join();
		Assert.assertEquals(1, created.get());
		Assert.assertSame(bean, other[0]);
		// Removing the bean keeps it from outliving the test, since the stored beans are shared
		// across scope instances.
		scope.remove("sharedScopeTestBean");
	}
}
