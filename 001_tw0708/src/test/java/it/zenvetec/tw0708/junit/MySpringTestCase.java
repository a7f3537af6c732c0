package it.zenvetec.tw0708.junit;

import it.zenvetec.tw0708.beans.compactDiscs.ICompactDiscsManager;
import it.zenvetec.tw0708.beans.user.UserManager;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * A very simple test case class deriving from
 * {@link AbstractDependencyInjectionSpringContextTests spring dependency
 * injection test cases}.
 * <p>
 * Such a test case implementation shows how to automatically autowire beans in
 * JUnit test cases.
 * </p>
 * <p>
 * The method {@link #getConfigLocations()} is overridden to load my XML-based
 * configuration file.
 * </p>
 */
public class MySpringTestCase extends
		AbstractDependencyInjectionSpringContextTests {

	/**
	 * Filled through the setters below when the test context autowires this case.
	 */
	private ICompactDiscsManager compactDiscsManager;

	private UserManager userManager;

	@Override
	protected String[] getConfigLocations() {
		// Matches classpath files whose names end in junitApplicationContext.xml.
		return new String[] { "classpath:*junitApplicationContext.xml" };
	}

	public void testExplicitBeanLookup() {
		UserManager userManager = (UserManager) applicationContext
				.getBean("userManager");
		assertNotNull("userManager lookup", userManager);

		ICompactDiscsManager compactDiscsManager = (ICompactDiscsManager) applicationContext
				.getBean("compactDiscsManager");
		assertNotNull("compactDiscsManager lookup", compactDiscsManager);
	}

	/**
	 * Injected by Spring's setter property injection.
	 */
	public void setCompactDiscsManager(ICompactDiscsManager compactDiscsManager) {
		this.compactDiscsManager = compactDiscsManager;
	}

	/**
	 * Injected by Spring's setter property injection.
	 */
	public void setUserManager(UserManager userManager) {
		this.userManager = userManager;
	}

	public void testJUnitTestCaseAutowiring() {
		assertNotNull("userManager test case autowiring", this.userManager);
		assertNotNull("compactDiscsManager test case autowiring",
				this.compactDiscsManager);
	}

	public void testDependencyInjection() {
		UserManager userManager = compactDiscsManager.getOwner();
		assertNotNull("userManager dependency injection", userManager);
	}

	public void testJDKInterfaceProxyPrototypeBehaviour() {
		compactDiscsManager.setSomeProperty("aValue");
		// Expects null right after setting, which holds only if each call reaches a fresh
		// prototype instance.
		assertNull("jdk interface proxied prototype behaves completely stateless", compactDiscsManager.getSomeProperty());
	}

	public void testSessionScopedBehaviour() {
		String aUser = "aUser";
		userManager.setName(aUser);
		// Holds only if the same user manager keeps its state between the two calls.
		assertEquals("session scoped behaviour retains conversation values",	userManager.getName(), aUser);
	}

	public void testFakeDaoImplementationConstructorAndFieldInjection() {
		String username = "pisi";
		// Depends on the discs configured for this user in the loaded context.
		int expectedCollectionSize = 2;
		compactDiscsManager.getOwner().setName(username);
		int actualCollectionSize = compactDiscsManager.getCollectionSize();
		assertEquals("user " + username + " owns the correct number of compact discs", expectedCollectionSize, actualCollectionSize);
	}
}
