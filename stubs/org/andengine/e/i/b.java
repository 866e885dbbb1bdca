package org.andengine.e.i;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stand-in for the AndEngine game engine (not the real engine; it renders nothing): LevelLoader:
 * reads a level's XML file and hands each element to the loader registered for its name; the entity
 * an element gives is attached to the entity of the element around it.
 */
public class b {
	private final String assetBasePath;
	private final Map<String, a_2> entityLoaders = new HashMap<>();

	public b(String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	/** registerEntityLoader(entityName, loader) */
	public void a(String entityName, a_2 loader) {
		entityLoaders.put(entityName, loader);
	}

	/** loadLevelFromAsset(assets, file) */
	public void a(AssetManager assets, String file) throws IOException {
		try (InputStream in = assets.open(assetBasePath + file)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			final Deque<org.andengine.c.c_2[]> parents = new ArrayDeque<>();
			factory.newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) {
					String name = localName.isEmpty() ? qName : localName;
					a_2 loader = entityLoaders.get(name);
					if (loader == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + name + "'.");
					}
					org.andengine.c.c_2 entity = loader.a(name, attributes);
					org.andengine.c.c_2 parent = parents.isEmpty() ? null : parents.peek()[0];
					if (parent != null && entity != null) {
						parent.c(entity);
					}
					parents.push(new org.andengine.c.c_2[] { entity });
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					parents.pop();
				}
			});
		} catch (SAXException | ParserConfigurationException e) {
			throw new IOException("Could not read level " + file, e);
		}
	}
}
