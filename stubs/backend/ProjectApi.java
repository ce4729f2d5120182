package backend;

/** Backend stand-in: the endpoints of area 3 (see Backend). */
class ProjectApi {

	static void register() {
	}
}
