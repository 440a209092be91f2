/*
 * Combines two animatable values, one per axis, into one item source whose header pairs both
 * headers; it reports more only while both axes do and exposes no item list of its own.
 */
package app.launcher;

import java.util.List;

public final class AnimatableSplitPathValue implements ItemSource2 {
	
	public final AnimatableValue xValue;
	public final AnimatableValue yValue;

	public AnimatableSplitPathValue(AnimatableValue xValue, AnimatableValue yValue) {
		
		this.xValue = xValue;
		this.yValue = yValue;
	}

	@Override
	public final Header getHeader() {
		return new SplitHeader(xValue.getHeader(), yValue.getHeader());
	}

	@Override
	public final boolean hasMore() {
		return xValue.hasMore() && yValue.hasMore();
	}

	@Override
	public final List getItems() {
		// Items are only reachable through xValue and yValue; any call here throws.
		throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

}
