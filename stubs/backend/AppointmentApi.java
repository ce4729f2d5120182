package backend;

/** Backend stand-in: the endpoints of area 2 (see Backend). */
class AppointmentApi {

	static void register() {
	}
}
