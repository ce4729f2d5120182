package backend;

/** Backend stand-in: the endpoints of area 1 (see Backend). */
class AccountApi {

	static void register() {
	}
}
