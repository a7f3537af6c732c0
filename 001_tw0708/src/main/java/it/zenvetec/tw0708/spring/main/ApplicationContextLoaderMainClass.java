/*
 * Runs a console check of Spring bean scopes and aspects. It builds a container from
 * appMainApplicationContext.xml and takes a compact disc manager, its owning user manager and
 * several other user manager beans from it. It changes their state and logs each observed value
 * next to the value that the message calls correct. The order of steps matters, because later
 * checks reuse the userManager variable and depend on names set earlier.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.beans.compactDiscs.ICompactDiscsManager;
import it.zenvetec.tw0708.beans.user.IUserManager;
import it.zenvetec.tw0708.beans.user.NonInterfaceBasedUserManager;
import it.zenvetec.tw0708.beans.user.UserManager;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ApplicationContextLoaderMainClass {

	public static void main(String[] args) throws Exception {
		// The context reads the XML from the classpath and creates its beans in this constructor,
		// so a missing or invalid file throws here before any check runs.
		BeanFactory applicationContext = new ClassPathXmlApplicationContext("appMainApplicationContext.xml");
		
		ICompactDiscsManager compactDiscsManager = (ICompactDiscsManager) applicationContext.getBean("compactDiscsManager");
		UserManager userManager = compactDiscsManager.getOwner();
		
		// The logger is looked up as a bean and cast to a log4j Logger, so a bean of any other
		// type fails here with a ClassCastException.
		Logger rootLogger = (Logger) applicationContext.getBean("logger");
		
		// checks that we have different instances of prototype scoped beans
		compactDiscsManager.setSomeProperty("aValue");
		rootLogger.info("\ncompactDiscsManager has someProperty: " + compactDiscsManager.getSomeProperty() + " (correct is: null)\n");
		
		userManager.setName("aUser");
		rootLogger.info("\nuserManager holds user name: " + userManager.getName() + " (correct is: aUser)\n");
		
		userManager.setName("anotherUser");
		// The name is set on the old reference before this lookup, so the expected anotherUser
		// appears only if getBean returns the same instance that getOwner returned.
		userManager = (UserManager) applicationContext.getBean("userManager");
		rootLogger.info("\nuserManager holds user name: " + userManager.getName() + " (correct is: anotherUser)\n");
		
		// with a custom context class loader the user bean is expected to be resolved as a non-HTTP user
		Thread.currentThread().setContextClassLoader(new CustomClassLoader());
		userManager = (UserManager) applicationContext.getBean("userManager");
		rootLogger.info("\nuserManager holds user name: " + userManager.getName() + " (correct is: unknownNonHttpUser)\n");
		
		// testing differences between conversational and non-conversational beans
		IUserManager conversationalInterfaceBasedUserManager = (IUserManager) applicationContext.getBean("conversationalInterfaceBasedUserManager");
		IUserManager nonConversationalInterfaceBasedUserManager = (IUserManager) applicationContext.getBean("nonConversationalInterfaceBasedUserManager");
		NonInterfaceBasedUserManager conversationalNonInterfaceBasedUserManager = 
				(NonInterfaceBasedUserManager) applicationContext.getBean("conversationalNonInterfaceBasedUserManager");
		
		conversationalInterfaceBasedUserManager.setName("conversationalInterfaceBasedUser");
		conversationalNonInterfaceBasedUserManager.setName("conversationalNonInterfaceBasedUser");
		nonConversationalInterfaceBasedUserManager.setName("nonConversationalInterfaceBasedUser");
		rootLogger.info("\nconversationalInterfaceBasedUserManager holds user name: " + conversationalInterfaceBasedUserManager.getName() + " (correct is: conversationalInterfaceBasedUser)\n");
		rootLogger.info("\nconversationalNonInterfaceBasedUserManager holds user name: " + conversationalNonInterfaceBasedUserManager.getName() + " (correct is: conversationalNonInterfaceBasedUser)\n");
		rootLogger.info("\nnonConversationalInterfaceBasedUserManager holds user name: " + nonConversationalInterfaceBasedUserManager.getName() + " (correct is: anotherUnknownUser)\n");
		
		// Each manager's load runs twice, in the same order both times, so tracing around load
		// should show two entries per manager.
		userManager.load();
		conversationalInterfaceBasedUserManager.load();
		conversationalNonInterfaceBasedUserManager.load();
		nonConversationalInterfaceBasedUserManager.load();
		userManager.load();
		conversationalInterfaceBasedUserManager.load();
		conversationalNonInterfaceBasedUserManager.load();
		nonConversationalInterfaceBasedUserManager.load();
		
		rootLogger.info("\nXXXuserManager.load() method should be traced by an aspect (correctly you should see some log around here...)\n");
		
		// The owner is named demouser before the size and the disc list are read below.
		compactDiscsManager.getOwner().setName("demouser");
		
		int collectionSize = compactDiscsManager.getCollectionSize();
		rootLogger.info("\ncompactDiscsManager.getCollectionSize() method should be traced by an aspect (correctly you should see some log around here...)\n");
		// The noun is picked by count: a size of 1 gives element, and 0 or 2 gives elements.
		String element_s = collectionSize == 1 ? "element" : "elements";
		rootLogger.info("\ncompactDiscsManager currently holds a CD collection of " + collectionSize + " " + element_s + " (correct is: 2)\n");
		
		// retrieves the user's compact disc collection from the CompactDiscsManager
		Collection<CompactDiscTO> compactDiscsCollection = compactDiscsManager.getCompactDiscs();
		// A null or empty collection skips the loop, so no disc lines are logged.
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				rootLogger.info("\nuser " + compactDiscsManager.getOwner().getName() + " owns compact disc: " + compactDisc.toString() + "\n");
			}
		}
	}
	
	/**
	 * The class overrides nothing, so every class request goes to the parent loader. The
	 * no-argument constructor uses the system class loader as that parent, as ClassLoader() does.
	 */
	private static class CustomClassLoader extends ClassLoader {
		public CustomClassLoader() {
			super();
		}
		public CustomClassLoader(ClassLoader parent) {
			super(parent);
		}
	}
	
}
