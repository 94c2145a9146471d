package com.zentedor.orm;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * we use a store (also known as a connection pool) to access our database. this
 * store contains url, address and credentials needed by application to access
 * it's data. the store factory just makes it convenient to manage multiple store objects. store objects are
 * addressed by their name (also known as store key).
 *
 */
public class StoreFactory {

  /**
   * Shared by every caller through static methods. A put under an existing key replaces the store,
   * and the replaced store's pool stays open until its shutdown hook runs.
   */
  static HashMap<String, IStore> storeHash = new HashMap<String, IStore>();

  /**
   * gets the store corresponding to the specified key
   *
   * @param storeKey the key corresponding to the store (specified while adding the store)
   * @return store corresponding to given key
   */
  public static IStore get(final String storeKey) {

    // An unknown key fails at once with an unchecked exception instead of returning null.
    IStore store = storeHash.get(storeKey);
    if (store == null) {
      throw new RuntimeException("Unknown store: " + storeKey);
    }
    return store;
  }

  /**
   * adds a store to the store list.
   *
   * @param storeKey key of the store
   * @param store the store to add
   */
  public static void put(final String storeKey, final IStore store) {
    storeHash.put(storeKey, store);
  }

  /**
   * adds a store to internal store map.
   *
   * @param storeKey key of the store
   * @param config configuration of the store
   * @return the store added
   * @throws InstantiationException
   * @throws IllegalAccessException
   * @throws ClassNotFoundException
   * @throws IllegalArgumentException
   * @throws InvocationTargetException
   * @throws NoSuchMethodException
   * @throws SecurityException
   */
  public static IStore addStore(final String storeKey,
      final StoreConfiguration config)
      throws InstantiationException, IllegalAccessException,
      ClassNotFoundException,
      IllegalArgumentException, InvocationTargetException,
      NoSuchMethodException,
      SecurityException {
    // For an unsupported URL createStore returns null and that null is stored, so get later
    // reports the key as unknown.
    IStore store = createStore(config);
    storeHash.put(storeKey, store);
    return store;
  }

  /**
   * adds a store to the internal store map.
   *
   * @param storeKey key of the store
   * @param url url of the store
   * @param username username of the store
   * @param password password of the store
   * @return the store added
   * @throws InstantiationException
   * @throws IllegalAccessException
   * @throws ClassNotFoundException
   * @throws IllegalArgumentException
   * @throws InvocationTargetException
   * @throws NoSuchMethodException
   * @throws SecurityException
   */
  public static IStore addStore(final String storeKey,
      final String url, final String username,
      final String password)
      throws InstantiationException, IllegalAccessException,
      ClassNotFoundException,
      IllegalArgumentException, InvocationTargetException,
      NoSuchMethodException,
      SecurityException {

    // Builds a configuration from the three values, then follows the same path as the
    // configuration overload.
    StoreConfiguration config = new StoreConfiguration();
    config.setUrl(url);
    config.setUsername(username);
    config.setPassword(password);

    IStore store = createStore(config);
    storeHash.put(storeKey, store);
    return store;
  }

	/**
	 * Picks the store by URL prefix. Any prefix other than jdbc:postgresql or jdbc:mysql gives
	 * null, and a null URL throws NullPointerException.
	 */
	static IStore createStore(StoreConfiguration config) throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException,
			SecurityException {
		if (config.getUrl().startsWith("jdbc:postgresql"))
			return new PostgresqlStore(config);
		else if (config.getUrl().startsWith("jdbc:mysql")){
			System.out.println("config mysql:"+config.toString());
			return new MySqlStore(config);
		}
		return null;
	}

}
