package backend;

/** Backend stand-in: the endpoints of area 5 (see Backend). */
class CompanyApi {

	static void register() {
	}
}
