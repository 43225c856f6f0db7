package chx.developer.blowyourmind.utils;

/**
 * Shared base for answer choices carrying the correctness flag.
 */
public abstract class AnswerBaseModel {
	/**
	 * True if current answer is correct!
	 */
	public boolean isCorrect = false;
	public AnswerBaseModel() {
		
	}
	
}
