package backend;

/** Backend stand-in: the endpoints of area 4 (see Backend). */
class MeApi {

	static void register() {
	}
}
