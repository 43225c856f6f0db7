/*
 * Contract of two no-argument callbacks, one for the work and one for its completion.
 */
package chx.developer.blowyourmind.utils;

public interface IAsyncCallback
{
	public void workToDo();
	public void onComplete();
}
