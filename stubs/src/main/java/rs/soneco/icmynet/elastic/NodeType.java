// icmynet platform stand-in.
package rs.soneco.icmynet.elastic;

public enum NodeType {
	ROUTER, INTERFACE, SUBNET
}
