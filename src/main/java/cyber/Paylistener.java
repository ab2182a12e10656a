/*
 * Callbacks for a purchase's outcome, each given a user id and property id.
 */
package cyber;

public interface Paylistener {
	public void onSuccess(int userID, String propertyID);

	public void onFailed(int userID, String propertyID);

	public void onCancel(int userID, String propertyID);
}
