package org.andengine.c.g;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Text: a text in a font, no longer than the characters it was made for. */
public class b_2 extends org.andengine.c.e.c {
	private final org.andengine.opengl.b.e font;
	private final int maximumLength;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.b.e font, CharSequence text, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), new c(org.andengine.e.m_2.LEFT), vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.b.e font, CharSequence text, int maximumLength, c options,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, 0, 0, vertexBufferObjectManager);
		this.font = font;
		this.maximumLength = maximumLength;
		a(text);
	}

	/** setText(text) */
	public void a(CharSequence text) {
		if (text.length() > maximumLength) {
			throw new org.andengine.c.g.a.a("Characters: maximum: '" + maximumLength + "' required: '" + text.length() + "'.");
		}
		this.text = text;
		String[] lines = text.toString().split("\n", -1);
		float widest = 0;
		for (String line : lines) {
			widest = Math.max(widest, font.measure(line));
		}
		this.width = widest;
		this.height = lines.length * font.getLineHeight();
	}

	public CharSequence getText() {
		return text;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at (" + x + ", " + y + ") saying \"" + text + "\"";
	}
}
