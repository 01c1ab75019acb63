/*
 * Declares an empty class in the claim-adding package, with no members.
 */
package app.claim.add

class AddClaimUtil {

}
