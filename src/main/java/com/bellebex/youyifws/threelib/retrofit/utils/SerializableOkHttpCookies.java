/*
 * Wraps an OkHttp Cookie so it can go through Java serialization. writeObject writes the cookie's
 * fields one at a time, and readObject rebuilds a new Cookie from them into clientCookies.
 * getCookies prefers that rebuilt cookie over the one passed to the constructor, so a deserialized
 * instance still returns a cookie even though its transient cookies field comes back null.
 */
package com.bellebex.youyifws.threelib.retrofit.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

	/**
	 * Transient, so default serialization skips it; writeObject writes its fields by hand instead.
	 */
	private final transient Cookie cookies;
	private transient Cookie clientCookies;

	public SerializableOkHttpCookies(Cookie cookies) {
		this.cookies = cookies;
	}

	/**
	 * Returns clientCookies once readObject has filled it, otherwise the cookie given to the
	 * constructor.
	 */
	public Cookie getCookies() {
		Cookie bestCookies = cookies;
		if (clientCookies != null) {
			bestCookies = clientCookies;
		}
		return bestCookies;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(cookies.name());
		out.writeObject(cookies.value());
		out.writeLong(cookies.expiresAt());
		out.writeObject(cookies.domain());
		out.writeObject(cookies.path());
		out.writeBoolean(cookies.secure());
		out.writeBoolean(cookies.httpOnly());
		out.writeBoolean(cookies.hostOnly());
		out.writeBoolean(cookies.persistent());
	}

	/**
	 * Reads values in exactly the order writeObject wrote them, so any change to one method's
	 * order must be made in the other.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		String name = (String) in.readObject();
		String value = (String) in.readObject();
		long expiresAt = in.readLong();
		String domain = (String) in.readObject();
		String path = (String) in.readObject();
		boolean secure = in.readBoolean();
		boolean httpOnly = in.readBoolean();
		boolean hostOnly = in.readBoolean();
		// the persistent flag is read but not applied
		in.readBoolean();

		Cookie.Builder builder = new Cookie.Builder();

		builder = builder.name(name);
		builder = builder.value(value);
		builder = builder.expiresAt(expiresAt);
		// A host-only cookie is rebuilt with hostOnlyDomain so it again matches only that exact
		// host; otherwise domain allows subdomains too.
		builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
		builder = builder.path(path);
		builder = secure ? builder.secure() : builder;
		builder = httpOnly ? builder.httpOnly() : builder;

		clientCookies = builder.build();
	}

}
