package it.zenvetec.tw0708.spring.scopes;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;

/**
 * Implementation that stores beans in a map where the keys are the context class loaders
 */
public class NonHttpBasedSessionScope  implements Scope {
	
	/**
	 * Static, so every instance of this scope shares one store; each context class loader gets its
	 * own bean map, kept until removed.
	 */
	private static Map<ClassLoader, Map<String, Object>> map = new HashMap<ClassLoader, Map<String,Object>>();
	
	@SuppressWarnings("rawtypes")
	@Override
	public Object get(String beanName, ObjectFactory factory) {
		ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
		// One lock for the shared store, so a bean is created once even when threads ask together.
		synchronized (map) {
			Map<String, Object> currentClassLoaderMap = map.get(currentClassLoader);
			if(currentClassLoaderMap == null){
				currentClassLoaderMap = new HashMap<String, Object>();
				map.put(currentClassLoader, currentClassLoaderMap);
			}
			Object bean =  currentClassLoaderMap.get(beanName);
			// A null factory result is not cached, so the factory runs again on the next call.
			if(bean==null){
				bean = factory.getObject();
				currentClassLoaderMap.put(beanName, bean);
			}
			return bean;
		}
	}

	@Override
	public Object remove(String beanName) {
		ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
		synchronized (map) {
			Map<String, Object> currentClassLoaderMap = map.get(currentClassLoader);
			if(currentClassLoaderMap==null){
				return null;
			}else{
				return currentClassLoaderMap.remove(beanName);
			}
		}
	}

	/**
	 * Callbacks are dropped, so removing a bean runs no destruction logic.
	 */
	@Override
	public void registerDestructionCallback(String name, Runnable callback) {
		//do nothing
	}

	@Override
	public String getConversationId() {
		ClassLoader currentClassLoader =  Thread.currentThread().getContextClassLoader();
		return currentClassLoader.toString();
	}

	/**
	 * This scope has no contextual objects.
	 */
	@Override
	public Object resolveContextualObject(String key) {
		return null;
	}
}
