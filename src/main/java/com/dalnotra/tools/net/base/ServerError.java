package com.dalnotra.tools.net.base;

/**
 * Indicates that there was an error with the server.
 */
@SuppressWarnings("serial")
public class ServerError extends VolleyError {

	public ServerError(NetworkResponse networkResponse) {
		super(networkResponse);
	}

	public ServerError() {
		super();
	}
}
