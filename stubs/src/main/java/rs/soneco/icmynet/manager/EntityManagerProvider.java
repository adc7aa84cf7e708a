// icmynet platform stand-in.
package rs.soneco.icmynet.manager;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public enum EntityManagerProvider {
	empInstance;

	private final EntityManagerFactory emf = Persistence.createEntityManagerFactory("icmynet");

	public EntityManagerFactory getEmf() {
		return emf;
	}
}
