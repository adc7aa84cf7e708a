// icmynet platform stand-in.
package rs.soneco.icmynet.manager;

import org.hibernate.Hibernate;

public class JpaUtils {

	public static Object removeProxiesFor(Object entity) {
		return Hibernate.unproxy(entity);
	}
}
