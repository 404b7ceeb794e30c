/*
 * Decides which classes and fields Gson leaves out of JSON, by modifiers, @Since/@Until versions,
 * synthetic, inner, anonymous or local types, and per-direction ExclusionStrategy lists. As a
 * TypeAdapterFactory, create declines types excluded in neither direction so Gson uses its other
 * factories, and otherwise wraps the normal adapter so an excluded direction writes null or skips
 * the input value. excludeField and isTypeExcluded expose the same checks for field and type
 * decisions. The default instance has versioning off, skips static and transient fields, keeps
 * inner classes and has no strategies.
 */
package com.jalvolia.sdk.libs;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class ExclusionFilter implements TypeAdapterFactory, Cloneable {

	public static final ExclusionFilter DEFAULT = new ExclusionFilter();
	
	@Override
	protected final Object clone() throws CloneNotSupportedException {
		// Both routes go through copy, a shallow clone, so copies share the same strategy lists.
		return copy();
	}
	
	private ExclusionFilter copy() {
		try {
			return (ExclusionFilter) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cloneable is implemented, so super.clone does not throw here; this branch only
			// satisfies the checked exception.
			throw new AssertionError(e);
		}
	}
	
	/**
	 * -1.0 means no version is set, and every version check is then skipped.
	 */
	private double version;
	/**
	 * Bitmask of java.lang.reflect.Modifier flags; a field carrying any of them is excluded.
	 */
	private int excludedModifiers;
	private boolean serializeInnerClasses;
	private List<ExclusionStrategy> serializationStrategies;

	private List<ExclusionStrategy> deserializationStrategies;

	public ExclusionFilter() {
		this.version = -1.0d;
		// Static and transient fields are skipped by default.
		this.excludedModifiers = Modifier.TRANSIENT | Modifier.STATIC;
		this.serializeInnerClasses = true;
		this.serializationStrategies = Collections.emptyList();
		this.deserializationStrategies = Collections.emptyList();
	}
	@Override
	public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
		// Class-level exclusion applies to both directions, while strategies are asked separately
		// for each direction.
		boolean classExcluded = isClassExcluded(typeToken.getRawType());
		final boolean skipSerialize;
		if (!classExcluded && !anyStrategyExcludes(typeToken.getRawType(), true)) {
			skipSerialize = false;
		} else {
			skipSerialize = true;
		}
		final boolean skipDeserialize;
		if (!classExcluded && !anyStrategyExcludes(typeToken.getRawType(), false)) {
			skipDeserialize = false;
		} else {
			skipDeserialize = true;
		}
		if (!skipSerialize && !skipDeserialize) {
			// Returning null lets Gson try the next factory for this type.
			return null;
		}
		return new TypeAdapter<T>() {
			private TypeAdapter<T> delegate;

			@Override
			public final void write(JsonWriter jsonWriter, T t) throws IOException {
				if (skipSerialize) {
					jsonWriter.nullValue();
					return;
				}
				TypeAdapter<T> delegate = this.delegate;
				if (delegate == null) {
					// getDelegateAdapter skips this factory, so the lookup finds the next adapter
					// instead of this wrapper again; it is fetched on first use and cached.
					delegate = gson.getDelegateAdapter(ExclusionFilter.this, typeToken);
					this.delegate = delegate;
				}
				delegate.write(jsonWriter, t);
			}

			@Override
			public final T read(JsonReader jsonReader) throws IOException {
				if (!skipDeserialize) {
					TypeAdapter<T> delegate = this.delegate;
					if (delegate == null) {
						delegate = gson.getDelegateAdapter(ExclusionFilter.this, typeToken);
						this.delegate = delegate;
					}
					return delegate.read(jsonReader);
				}
				// Consumes the whole value, nested objects or arrays included, so the reader is
				// left at the next token.
				jsonReader.skipValue();
				return null;
			}
		};
	}

	/**
	 * Checks stop at the first match, and strategies for the chosen direction are asked only after
	 * the built-in rules pass. With the default filter, a transient field hits the modifier mask
	 * and is excluded without looking at annotations.
	 */
	public final boolean excludeField(Field field, boolean serialize) {
		if ((this.excludedModifiers & field.getModifiers()) != 0) {
			return true;
		}
		if (this.version != -1.0d && !isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
			return true;
		}
		if (field.isSynthetic()) {
			return true;
		}
		if (!this.serializeInnerClasses && isInnerClass(field.getType())) {
			return true;
		}
		if (isAnonymousOrLocal(field.getType())) {
			return true;
		}
		List<ExclusionStrategy> strategies = serialize ? this.serializationStrategies : this.deserializationStrategies;
		if (!strategies.isEmpty()) {
			FieldAttributes fieldAttributes = new FieldAttributes(field);
			for (ExclusionStrategy strategy : strategies) {
				if (strategy.shouldSkipField(fieldAttributes)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isClassExcluded(Class<?> cls) {
		return (this.version != -1.0d && !isValidVersion(cls.getAnnotation(Since.class), cls.getAnnotation(Until.class))) || (!this.serializeInnerClasses && isInnerClass(cls)) || isAnonymousOrLocal(cls);
	}

	public final boolean isTypeExcluded(Class<?> cls, boolean serialize) {
		return isClassExcluded(cls) || anyStrategyExcludes(cls, serialize);
	}

	private boolean anyStrategyExcludes(Class<?> cls, boolean serialize) {
		for (ExclusionStrategy strategy : serialize ? this.serializationStrategies : this.deserializationStrategies) {
			if (strategy.shouldSkipClass(cls)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isAnonymousOrLocal(Class<?> cls) {
		// Enum constants with bodies are anonymous classes, so the Enum check keeps such enums
		// from being excluded.
		return !Enum.class.isAssignableFrom(cls) && (cls.isAnonymousClass() || cls.isLocalClass());
	}

	/**
	 * A member class that is not static, so it needs an enclosing instance.
	 */
	private static boolean isInnerClass(Class<?> cls) {
		return cls.isMemberClass() && !isStatic(cls);
	}

	private static boolean isStatic(Class<?> cls) {
		return (cls.getModifiers() & Modifier.STATIC) != 0;
	}

	private boolean isValidVersion(Since since, Until until) {
		return isValidSince(since) && isUntilValid(until);
	}

	private boolean isValidSince(Since since) {
		// With version 1.0, @Since(1.1) fails because 1.1 > 1.0 and the element is excluded;
		// @Since(1.0) passes.
		return since == null || !(since.value() > this.version);
	}

	private boolean isUntilValid(Until until) {
		// Until is exclusive: with version 1.0, @Until(1.0) fails because 1.0 <= 1.0, while
		// @Until(1.1) passes.
		return until == null || !(until.value() <= this.version);
	}
}
