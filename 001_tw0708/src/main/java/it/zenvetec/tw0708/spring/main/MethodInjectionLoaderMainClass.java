/*
 * Loads appMethodInjectionApplicationContext.xml, names the disc manager's owner demouser and logs
 * the collection size. The message expects that size to be 4, twice the 2 expected in the main
 * context check.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.beans.compactDiscs.ICompactDiscsManager;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MethodInjectionLoaderMainClass {

	public static void main(String[] args) throws Exception {
		BeanFactory applicationContext = new ClassPathXmlApplicationContext("appMethodInjectionApplicationContext.xml");
		
		Logger rootLogger = (Logger) applicationContext.getBean("logger");
		ICompactDiscsManager compactDiscsManager = (ICompactDiscsManager) applicationContext.getBean("compactDiscsManager");
		compactDiscsManager.getOwner().setName("demouser");
		int collectionSize = compactDiscsManager.getCollectionSize();
		// A size of exactly 1 gives element, and any other size, including 0, gives elements.
		String element_s = collectionSize == 1 ? "element" : "elements";
		rootLogger.info("\ncompactDiscsManager has been tweaked with method injection and currently shows a double-sized CD collection of " + collectionSize + " " + element_s + " (correct is: 4)\n");
		
	}
	
}
