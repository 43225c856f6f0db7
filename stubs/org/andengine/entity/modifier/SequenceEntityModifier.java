// Stand-in for AndEngine, written from this project's calls: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		// An empty list is accepted and counts as finished at once, unlike AndEngine, which throws
		// on it.
		super(0);
		this.mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (this.mCurrent < this.mModifiers.length) {
			used += this.mModifiers[this.mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (!this.mModifiers[this.mCurrent].isFinished()) {
				break;
			}
			this.mCurrent++;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent >= this.mModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrent = 0;
		for (final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
